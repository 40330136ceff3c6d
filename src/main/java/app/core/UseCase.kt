package app.core

/** A use case of the comments SDK: one suspending step from its parameters to its result. */
abstract class UseCase<P, R> {
    abstract suspend fun execute(params: P): R
}
