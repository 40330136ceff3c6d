/*
 * Supplies values in one of two modes, chosen by state. Mode 0, set by the Context-based
 * constructors, assembles an InstallationBuilder from resources, a shared releaser, an optional
 * animated drawable factory, the UI executor and the pipeline's memory cache; its get returns a
 * new PooledImageBuilder on each call. Mode 1, set by the six-argument constructor, holds one
 * fetch's parameters; its get maps the cache level to a request level and calls the builder's
 * ImageFetcher. The Object fields hold different types in each mode, so the casts hold only when
 * state matches the constructor used.
 */
package app.image.pipeline;

import animated.AnimatedDrawableFactory;
import animated.OptionSupplier;
import app.cache.ImageCache;

import android.content.Context;
import android.content.res.Resources;

import builder.CacheLevel;
import builder.ControllerBuilder;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import controller.ImageController;
import executors.MainThreadExecutor;
import executors.ServiceTaskExecutor;
import executors.TaskExecutor;
import helpers.AnimatedImageHelper;

import java.util.HashSet;
import java.util.Set;

import listeners.CombinedRequestListener;
import pipeline.ImageFetcher;
import pipeline.PipelineExecutors;
import pipeline.PipelineFactory;
import release.ControllerReleaser;
import request.ImageRequest;
import request.RequestLevel;
import setup.InstallationBuilder;
import supply.ValueSupplier;
import strings.ToStringHelper;
import utils.AnimationUtils2;

public final class PipelineFactoryProvider implements ValueSupplier {
    public final Object context;
    public final ControllerBuilder factory;
    public final Object cacheKey;
    public final Object requestListeners;
    public final Object cacheLevel;
    public final Object pool;
    /**
     * Only constructors assign it: 0 for builder-supply mode, 1 for fetch mode.
     */
    public int state;

    /**
     * The factory passed here must be a PooledImageBuilder, since get casts it to read its
     * fetcher; context holds the controller, cacheKey the key, pool the request.
     */
    public PipelineFactoryProvider(ControllerBuilder factory, PipelineController controller, String key, Object request, Object listeners, CacheLevel level) {
        this.state = 1;
        this.factory = factory;
        this.context = controller;
        this.cacheKey = key;
        this.pool = request;
        this.requestListeners = listeners;
        this.cacheLevel = level;
    }

    /**
     * Delegates to the two-argument constructor, so the result is in mode 0.
     */
    public PipelineFactoryProvider(Context context, PipelineFactory imagePipelineFactory, int i) {
        this(context, imagePipelineFactory);
    }

    /**
     * Each call creates a new builder that shares this provider's Context, InstallationBuilder and
     * ImageFetcher; in mode 0 the two sets passed are null.
     */
    public final PooledImageBuilder buildHolder() {
        ControllerBuilder builder = this.factory;
        PooledImageBuilder pooledImageBuilder = new PooledImageBuilder((Context) this.context, (InstallationBuilder) this.pool, (ImageFetcher) this.cacheKey, (Set) this.requestListeners, (Set) this.cacheLevel);
        AnimationUtils2.verify(builder);
        return pooledImageBuilder;
    }

    @Override // supply.ValueSupplier
    public final Object get() {
        switch (this.state) {
            case 0:
                return buildHolder();
            default:
                ControllerBuilder builder = this.factory;
                ImageController imageController = (ImageController) this.context;
                String key = (String) this.cacheKey;
                Object requestObject = this.pool;
                Object listeners = this.requestListeners;
                CacheLevel level = (CacheLevel) this.cacheLevel;
                PooledImageBuilder pooledImageBuilder = (PooledImageBuilder) builder;
                ImageRequest request = (ImageRequest) requestObject;
                ImageFetcher fetcher = pooledImageBuilder.config;
                int ordinal = level.ordinal();
                // Ordinal 0 maps to FULL_FETCH, 1 to DISK_CACHE and 2 to BITMAP_MEMORY_CACHE; any
                // other ordinal yields null.
                RequestLevel requestLevel = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : RequestLevel.BITMAP_MEMORY_CACHE : RequestLevel.DISK_CACHE : RequestLevel.FULL_FETCH;
                // Any level past the first three ordinals throws here, before a fetch starts.
                if (requestLevel == null) {
                    throw new RuntimeException("Cache level" + level + "is not supported. ");
                }
                CombinedRequestListener requestListener = null;
                // Only a PipelineController contributes listeners; its set is read while holding
                // the controller's monitor, and a null set leaves requestListener null.
                if (imageController instanceof PipelineController) {
                    PipelineController pipelineController = (PipelineController) imageController;
                    synchronized (pipelineController) {
                        HashSet set = pipelineController.requestListeners;
                        if (set != null) {
                            requestListener = new CombinedRequestListener(set);
                        }
                    }
                }
                // The combined listener may be null, and the key goes through unchanged.
                return fetcher.fetch(request, listeners, requestLevel, requestListener, key);
        }
    }

    @Override
    public final String toString() {
        // Mode 1 prints the request under the label request; mode 0 uses the default Object
        // representation.
        switch (this.state) {
            case 1:
                ToStringHelper helper = com.bumptech.glide.c.n0(this);
                helper.add(this.pool.toString(), "request");
                return helper.toString();
            default:
                return super.toString();
        }
    }

    public PipelineFactoryProvider(Context context) {
        this(context, requireInitializedFactory(), 0);
    }

    /**
     * Reads the process-wide PipelineFactory.instance and passes it, with a not-initialized
     * message, to com.bumptech.glide.d.u before returning it.
     */
    private static PipelineFactory requireInitializedFactory() {
        PipelineFactory factory = PipelineFactory.instance;
        com.bumptech.glide.d.u(factory, "ImagePipelineFactory was not initialized!");
        return factory;
    }

    /**
     * Mode 0 setup: cacheKey takes the factory's pipeline, and pool takes an InstallationBuilder
     * that is filled in below.
     */
    public PipelineFactoryProvider(final Context context, PipelineFactory imagePipelineFactory) {
        this.state = 0;
        this.context = context;
        PipelineFactory pipelineFactory = imagePipelineFactory;
        this.cacheKey = pipelineFactory.getPipeline();
        this.pool = new InstallationBuilder(1, 0);
        Resources resources = context.getResources();
        ControllerReleaser releaser;
        // Creates the releaser lazily under the class lock, so concurrent constructions share one
        // instance.
        synchronized (ControllerReleaser.class) {
            if (ControllerReleaser.instance == null) {
                ControllerReleaser.instance = new ControllerReleaser();
            }
            releaser = ControllerReleaser.instance;
        }
        AnimatedFactoryV2Impl animatedFactoryV2Impl = imagePipelineFactory.getAnimatedFactory();
        AnimatedDrawableFactory animatedDrawableFactory = null;
        // With no animated factory, animatedDrawableFactory stays null in the installation
        // builder.
        if (animatedFactoryV2Impl != null) {
            // The animated drawable factory is built once and stored back on the
            // AnimatedFactoryV2Impl, so later providers reuse it.
            if (animatedFactoryV2Impl.h == null) {
                OptionSupplier firstOption = new OptionSupplier(0);
                TaskExecutor taskExecutor = animatedFactoryV2Impl.i;
                // With no executor already set, it falls back to a ServiceTaskExecutor over the
                // pipeline executors' background executor.
                if (taskExecutor == null) {
                    taskExecutor = new ServiceTaskExecutor(((PipelineExecutors) animatedFactoryV2Impl.b).backgroundExecutor);
                }
                OptionSupplier secondOption = new OptionSupplier(1);
                // The AnimatedImageHelper is likewise created on first need and then kept.
                if (animatedFactoryV2Impl.f == null) {
                    animatedFactoryV2Impl.f = new AnimatedImageHelper(animatedFactoryV2Impl);
                }
                animatedFactoryV2Impl.h = new AnimatedDrawableFactory(animatedFactoryV2Impl.f, MainThreadExecutor.getInstance(), taskExecutor, RealtimeSinceBootClock.get(), animatedFactoryV2Impl.a, animatedFactoryV2Impl.c, firstOption, secondOption);
            }
            animatedDrawableFactory = animatedFactoryV2Impl.h;
        }
        MainThreadExecutor uiExecutor = MainThreadExecutor.getInstance();
        // The memory cache comes from the pipeline that the factory returned above.
        ImageCache imageCache = ((ImageFetcher) this.cacheKey).memoryCache;
        ((InstallationBuilder) this.pool).resources = resources;
        ((InstallationBuilder) this.pool).releaser = releaser;
        ((InstallationBuilder) this.pool).animatedDrawableFactory = animatedDrawableFactory;
        ((InstallationBuilder) this.pool).uiExecutor = uiExecutor;
        ((InstallationBuilder) this.pool).imageCache = imageCache;
        ((InstallationBuilder) this.pool).extraFactories = null;
        ((InstallationBuilder) this.pool).extraOptions = null;
        // These stay null in mode 0, which is why buildHolder passes null sets.
        this.requestListeners = null;
        this.cacheLevel = null;
        this.factory = null;
    }
}
