/*
 * Bundles three data source factories into one value with field-by-field equality: one for
 * manifests, one for media data and one for HLS variant playlists. The fields are public and
 * mutable, so a caller can replace a factory after construction, for example with a cache-wrapped
 * one.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.datasource.DataSource;

import java.util.Objects;

public final class DataSourceFactoryHolder {
    public DataSource.Factory manifestDataSourceFactory;
    public DataSource.Factory dataDataSourceFactory;
    /**
     * May be null. Equality and the variant term of the hash treat null as a normal value, unlike
     * the other two fields in hashCode.
     */
    public DataSource.Factory variantDataSourceFactory;

    public DataSourceFactoryHolder(DataSource.Factory manifestDataSourceFactory, DataSource.Factory dataDataSourceFactory, DataSource.Factory variantDataSourceFactory) {
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.dataDataSourceFactory = dataDataSourceFactory;
        this.variantDataSourceFactory = variantDataSourceFactory;
    }

    /**
     * Each field is compared with Objects.equals, so a null field matches only another null field.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DataSourceFactoryHolder)) {
            return false;
        }
        DataSourceFactoryHolder dataSourceFactoryHolder = (DataSourceFactoryHolder) object;
        if (!Objects.equals(this.manifestDataSourceFactory, dataSourceFactoryHolder.manifestDataSourceFactory)) {
            return false;
        }
        if (!Objects.equals(this.dataDataSourceFactory, dataSourceFactoryHolder.dataDataSourceFactory)) {
            return false;
        }
        if (!Objects.equals(this.variantDataSourceFactory, dataSourceFactoryHolder.variantDataSourceFactory)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds manifest, then data, with the multiplier 31, then adds the variant hash. Manifest
        // and data are dereferenced directly, so both must be non-null when the object is hashed.
        // A null variant counts as 0.
        int result = ((this.dataDataSourceFactory.hashCode() + (this.manifestDataSourceFactory.hashCode() * 31)) * 31) + 0;
        DataSource.Factory factory = this.variantDataSourceFactory;
        return result + (factory == null ? 0 : factory.hashCode());
    }

    public final String toString() {
        return "DataSourceFactoryHolder(manifestDataSourceFactory=" + this.manifestDataSourceFactory + ", dataDataSourceFactory=" + this.dataDataSourceFactory + ", variantDataSourceFactory=" + this.variantDataSourceFactory + ')';
    }
}
