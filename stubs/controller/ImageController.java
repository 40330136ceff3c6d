// Stand-in (type only) for Fresco's DraweeController under the invented name controller.ImageController.
package controller;

public interface ImageController {
}
