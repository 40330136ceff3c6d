package tabmetadata

/** Marks a request for the conversation's tab metadata (a URI with conversation/tab/metadata in it). */
class TabMetadataHandler
