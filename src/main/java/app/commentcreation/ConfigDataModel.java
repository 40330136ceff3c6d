/*
 * Value object pairing a boolean flag with an int length limit, compared and hashed field by field
 * and printed with both values.
 */
package app.commentcreation;

public final class ConfigDataModel {

    public final boolean disableOnlineDotIndicator;
    /**
     * No range check is made, so zero or negative limits are stored as given.
     */
    public final int maxCommentTextLength;

    public ConfigDataModel(boolean disableOnlineDotIndicator, int maxCommentTextLength) {
        this.disableOnlineDotIndicator = disableOnlineDotIndicator;
        this.maxCommentTextLength = maxCommentTextLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigDataModel)) {
            return false;
        }
        ConfigDataModel configDataModel = (ConfigDataModel) other;
        if (this.disableOnlineDotIndicator != configDataModel.disableOnlineDotIndicator) {
            return false;
        }
        return this.maxCommentTextLength == configDataModel.maxCommentTextLength;
    }

    @Override
    public final int hashCode() {
        int disableOnlineDotIndicator = this.disableOnlineDotIndicator ? 1 : 0;
        // The hash is the flag (1 or 0) times 31 plus the length. For example, true with 500 gives
        // 31 + 500 = 531, while false with 500 gives 500.
        return Integer.hashCode(this.maxCommentTextLength) + (disableOnlineDotIndicator * 31);
    }

    @Override
    public final String toString() {
        return "ConfigDataModel(disableOnlineDotIndicator=" + this.disableOnlineDotIndicator + ", maxCommentTextLength=" + this.maxCommentTextLength + ")";
    }
}
