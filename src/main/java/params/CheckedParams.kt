package params

// The parameters MediaHelper.checkAndApply is handed; it reads nothing from them.
typealias CheckedParams = Any
