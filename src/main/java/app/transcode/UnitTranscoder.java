package app.transcode;

import options.LoadOptions;
import resource.LoadedResource;

/**
 * Transcodes resources that are already of the desired type by returning them unchanged.
 *
 * @param <Z> the resource type
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    /**
     * One shared instance serves every type because it holds no state; callers cast it to the type
     * they need.
     */
    public static final UnitTranscoder<?> IDENTITY = new UnitTranscoder<>();

    @Override
    public LoadedResource<Z> transcode(LoadedResource<Z> toTranscode,
                                     LoadOptions options) {
        // The same resource is returned, so ownership and recycling stay with the caller.
        return toTranscode;
    }
}
