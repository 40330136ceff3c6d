package usecase;

/** The graph's use case module: the use cases, which SdkComponent and its callers build. */
public final class UseCaseModule {
}
