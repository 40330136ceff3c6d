package data;

/** The graph's data module: the data sources and repositories, which SdkComponent builds itself. */
public final class DataModule {
}
