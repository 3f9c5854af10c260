package transform

/**
 * The input is a non-null Any. The result may be null.
 */
typealias InputValue = Any

// A function from one value to a result.
typealias ValueFunction = java.util.function.Function<InputValue, Any?>
