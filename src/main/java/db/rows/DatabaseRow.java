/*
 * Immutable value that pairs a numeric internal id with an analytics event database entry.
 * Equality and hashing cover both fields.
 */
package db.rows;

import java.util.Objects;

import com.bitmovin.analytics.data.persistence.EventDatabaseEntry;

public final class DatabaseRow {
  public final long internalId;
  public final EventDatabaseEntry entry;

  @Override
  public String toString() {
    return "Row(internalId=" + this.internalId + ", entry=" + this.entry + ")";
  }

  @Override
  public int hashCode() {
    // Hashes as 31 * hash(id) + entry hash, so id 2 with entry hash 5 gives 67. This needs a
    // non-null entry.
    return Long.hashCode(this.internalId) * 31 + this.entry.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DatabaseRow)) {
      return false;
    } else {
      DatabaseRow row = (DatabaseRow)other;
      if (this.internalId != row.internalId) {
        return false;
      } else {
        return Objects.equals(this.entry, row.entry);
      }
    }
  }

  public DatabaseRow(long internalId, EventDatabaseEntry entry) {
    this.internalId = internalId;
    this.entry = entry;
  }
}
