package support;

/** The graph's support module (storage, resources), which SdkComponent builds itself. */
public final class SupportModule {
}
