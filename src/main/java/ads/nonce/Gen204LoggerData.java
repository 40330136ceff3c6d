/*
 * Immutable value of three strings with field-wise equality, hashing and a readable string. All
 * three fields must be non-null, because equals and hashCode call methods on them directly. The
 * constructor takes palVersion before sdkVersion, the reverse of the field declaration order.
 */
package ads.nonce;

public final class Gen204LoggerData {
  public final String sdkVersion;
  public final String palVersion;
  public final String correlator;

  public Gen204LoggerData(String palVersion, String sdkVersion, String correlator) {
    this.palVersion = palVersion;
    this.sdkVersion = sdkVersion;
    this.correlator = correlator;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Gen204LoggerData) {
      Gen204LoggerData other = (Gen204LoggerData) obj;
      return this.palVersion.equals(other.palVersion) && this.sdkVersion.equals(other.sdkVersion) && this.correlator.equals(other.correlator);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes palVersion, sdkVersion and correlator in the same order that equals compares them, so
    // equal objects hash equally.
    return ((((this.palVersion.hashCode() ^ 1000003) * 1000003) ^ this.sdkVersion.hashCode()) * 1000003) ^ this.correlator.hashCode();
  }

  @Override
  public final String toString() {
    return "Gen204LoggerData{palVersion=" + this.palVersion + ", sdkVersion=" + this.sdkVersion + ", correlator=" + this.correlator + "}";
  }
}
