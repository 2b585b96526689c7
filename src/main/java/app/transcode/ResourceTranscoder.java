package app.transcode;

import options.LoadOptions;
import resource.LoadedResource;

/**
 * An interface for transforming resources of one type into resources of another type.
 *
 * @param <Z> The type of the input resource.
 * @param <R> The type of the output resource.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Returns a {@link LoadedResource} containing the transformed data
     * associated with the given {@link LoadedResource}.
     *
     * @param toTranscode The {@link LoadedResource} containing the data to transform.
     * @param options     The options to apply when transcoding the resource.
     */
    LoadedResource<R> transcode(LoadedResource<Z> toTranscode, LoadOptions options);
}
