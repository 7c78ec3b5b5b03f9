package retrofit2

/**
 * The request that MiscUtils.applyParameter fills.
 */
class ParameterRequest
