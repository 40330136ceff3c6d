// Stand-in for Fresco's PipelineDraweeController (Fresco is not served): its request listeners (null until one is added).
package app.image.pipeline;

import java.util.HashSet;

public class PipelineController implements controller.ImageController {
    public HashSet requestListeners;
}
