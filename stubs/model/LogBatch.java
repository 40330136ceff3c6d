// Stand-in for Firebase data transport's batched log request model under the name the code calls (model.LogBatch;
// Firebase is not served).
package model;

public final class LogBatch {
}
