package com.example.gpsmapsnavigation.nearbyplacesmodelclasses;

import androidx.annotation.Keep;

@Keep
public final class RelatedPlaces {
}
