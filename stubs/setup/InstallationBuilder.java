// Stand-in (type only) for Fresco's PipelineDraweeControllerFactory under the invented name the app calls (Fresco is
// not served).
package setup;

public interface InstallationBuilder {
}
