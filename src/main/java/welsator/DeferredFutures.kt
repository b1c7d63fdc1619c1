package welsator

/**
 * Tag naming the futures made from deferred values.
 */
class DeferredFutures
