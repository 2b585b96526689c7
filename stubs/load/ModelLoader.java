// Stand-in for the Glide decoder type the file loader names load.ModelLoader (Glide is not served):
// handles(model, options) says whether build() takes the model; build() gives its resource.
package load;

import engine.DataFetcher;

public interface ModelLoader<Model, Data> {
    DataFetcher<Data> build(Model model, int width, int height, Options options);

    boolean handles(Model model, Options options);
}
