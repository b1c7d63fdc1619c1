package model

/** One speed reading: the current speed in km/h, and the average and max as display text. */
data class SpeedInfo(val value: Float, val average: String, val max: String)
