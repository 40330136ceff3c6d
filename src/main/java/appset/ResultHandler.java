package appset;

/** Base of the App Set ID result callbacks (ApiCallbackHolder); none of its members is called. */
public abstract class ResultHandler {
}
