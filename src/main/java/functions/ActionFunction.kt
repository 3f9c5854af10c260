package functions

// The app's no-argument callback: Kotlin's () -> Unit.
typealias ActionFunction = () -> Unit
