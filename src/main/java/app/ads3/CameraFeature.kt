package app.ads3

/** The camera permission provider of comment creation (CommentCameraRegistry is the one implementation). */
interface CameraFeature
