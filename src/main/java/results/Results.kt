package results

// The analytics event store and its queries (stand-ins in stubs/db).
typealias ResultSource = db.ResultSource
/**
 * These are only aliases, and both names resolve to the types in package db.
 */
typealias ResultWrapper = db.ResultWrapper
