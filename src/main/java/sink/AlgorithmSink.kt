package sink

// Takes one int at a time.
typealias AlgorithmSink = java.util.function.IntConsumer
