package app.utils

/**
 * Holds the name of a preferences DataStore; the file is resolved from it by DataStoreFileProvider.
 */
class DataStoreDelegate(val name: String)
