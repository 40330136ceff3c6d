/*
 * Renders 360-degree video from an external OES texture onto a full-screen quad, once per frame
 * for a single view or twice for a left/right split. onSurfaceCreated must run first: it compiles
 * the shaders, looks up the uniforms, uploads the quad buffers and creates the texture that
 * drawEye samples. onSurfaceChanged then supplies the width and height used for the projection and
 * viewports. Each onDrawFrame reports elapsed time to the registered listeners, builds a rotation
 * from the player's viewing direction, latches any new video frame and draws each eye. The vertex
 * shader turns each quad corner into a view direction, and the fragment shader maps that direction
 * to equirectangular texture coordinates chosen by the content type.
 */
package app.player.vr;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.vr.SurfaceTextureListener;
import com.bitmovin.player.core.gl.ExternalTexture;
import com.bitmovin.player.core.gl.Shader;
import com.bitmovin.player.core.gl.ShaderProgram;
import com.bitmovin.player.core.gl.Uniform;

import vrcallbacks.VrRendererListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.HashSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class VrSurfaceRenderer
implements GLSurfaceView.Renderer, VrRenderer {

    /**
     * Zero yaw, pitch and roll, so when the player supplies no direction the three rotation
     * matrices in onDrawFrame stay identity.
     */
    public static final ViewingDirection defaultDirection = new ViewingDirection(0.0, 0.0, 0.0);
    /**
     * Four corners of a quad spanning all of clip space, two floats (x, y) per vertex, matching
     * the size 2 given to glVertexAttribPointer.
     */
    public static final float[] quadVertices = {
            -1.0f, -1.0f,
             1.0f, -1.0f,
             1.0f,  1.0f,
            -1.0f,  1.0f
    };
    /**
     * Two triangles, (0,1,2) and (0,2,3), that cover the quad; drawEye draws these six indices as
     * unsigned shorts.
     */
    public static final short[] quadIndices = {
            0, 1, 2,
            0, 2, 3
    };
    /**
     * Listeners told the elapsed seconds on each frame; because this is a set, adding the same
     * listener twice still notifies it once per frame.
     */
    public final HashSet<VrRendererListener> updateCallbacks;
    public final FloatBuffer vertexBuffer;
    public final ShortBuffer indexBuffer;
    /**
     * Twelve coefficients of the polynomial in the shader's DistortionFactor; with all of them
     * zero the factor is 1.0 for any radius, so Distort returns each corner unchanged.
     */
    public final float[] distortionCoefficients = {
            0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f
        };
    /**
     * Per-eye value sent as uDistortionFovOffset, picked by the eye index 0 or 1 in drawEye.
     */
    public final float[][] eyeFovOffsets = {
                { 1.0f, 1.0f },
                { 1.0f, 1.0f }
            };
    /**
     * Distort multiplies by this scale and later divides by it, so with a distortion factor of 1.0
     * the two cancel.
     */
    public final float[] fovScale = { 1.0f, 1.0f };
    public int positionLocation;
    public int indexBufferId;
    public int vertexBufferId;
    public Player player;
    public SurfaceTextureListener textureListener;
    public SourceConfig sourceConfig;

    public Uniform eyeUniform;
    public Uniform samplerUniform;
    public Uniform projInverseUniform;
    public Uniform contentTypeUniform;
    public Uniform distortionCoefficientsUniform;
    public Uniform distortionMaxFovSquaredUniform;
    public Uniform distortionFovOffsetUniform;
    public Uniform distortionFovScaleUniform;

    public ShaderProgram program;
    public ExternalTexture frameSource;

    /**
     * Millisecond timestamp of the previous frame; zero means no frame has been drawn yet.
     */
    public long lastFrameTime;
    public long frameDelta;
    /**
     * Surface size from onSurfaceChanged; zero until that runs.
     */
    public int width;
    public int height;

    public VrSurfaceRenderer(Player player) {
        this.player = player;
        this.updateCallbacks = new HashSet<>();
        // Direct buffer in native byte order so GL can read the vertex data, at 4 bytes per float,
        // giving 32 bytes for eight floats; the position is reset to 0 after put so glBufferData
        // reads from the first vertex rather than from the end.
        this.vertexBuffer = ByteBuffer
            .allocateDirect(quadVertices.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
        ((Buffer) this.vertexBuffer.put(quadVertices)).position(0);

        // Rewound after filling for the same reason as the vertex buffer; the six shorts take the
        // first 12 bytes, which is what onSurfaceCreated uploads.
        this.indexBuffer = ByteBuffer
            .allocateDirect(quadIndices.length * 4)
            .order(ByteOrder.nativeOrder())
            .asShortBuffer();
        ((Buffer) this.indexBuffer.put(quadIndices)).position(0);
    }

    /**
     * The stored config is read on every drawEye call to choose the content type; a null config
     * draws as single content.
     */
    @Override
    public void a(SourceConfig sourceConfig) {
        this.sourceConfig = sourceConfig;
    }

    @Override
    public void b(Object callback) {
        // The cast means an object of any other type fails here with ClassCastException.
        this.updateCallbacks.add((VrRendererListener) callback);
    }

    @Override
    public void c(Object callback) {
        // Removing a listener that was never added leaves the set unchanged.
        this.updateCallbacks.remove(callback);
    }

    /**
     * Runs the shader program over the quad with the current video frame for one eye. It needs
     * onSurfaceCreated to have set up program, frameSource and the uniforms. The projection
     * argument is the combined head-rotation times inverse-projection matrix built in onDrawFrame.
     */
    public void drawEye(int eye, float[] projection) {
        GLES20.glUseProgram(program.programId);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, frameSource.textureId);

        ((Buffer) vertexBuffer).position(0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);
        // With a vertex buffer object bound, offset 0 is read from that buffer rather than from
        // client memory.
        GLES20.glVertexAttribPointer(
                positionLocation, 2,
                GLES20.GL_FLOAT, false,
                0, 0);
        GLES20.glEnableVertexAttribArray(positionLocation);

        eyeUniform.setValue(eye);

        // Bind active texture to uniform value
        samplerUniform.setValue(0f);

        // Content type as understood by the fragment shader: 0 single, 1 side by side, 2 over/under
        VrContentType type = this.sourceConfig != null ?
            this.sourceConfig.vrConfig.contentType : VrContentType.Single;
        // A null content type falls back to Single, so the switch still has a value to match.
        switch (type != null ? type : VrContentType.Single) {
            case SideBySide:
                contentTypeUniform.setValue(1.0f);
                break;
            case TopAndBottom:
                contentTypeUniform.setValue(2.0f);
                break;
            case Single:
                contentTypeUniform.setValue(0.0f);
                break;
        }
        // The shader multiplies each corner's clip position by this matrix to get the direction it
        // samples along.
        projInverseUniform.setValues(projection);

        distortionCoefficientsUniform.setValues(distortionCoefficients);
        distortionMaxFovSquaredUniform.setValue(1.0f);
        distortionFovOffsetUniform.setValues(eyeFovOffsets[eye]);
        distortionFovScaleUniform.setValues(fovScale);

        // When player.getVr().n() returns true, each eye gets half the width: for example, width
        // 1920 puts eye 0 at x 0 and eye 1 at x 960, each 960 wide. Otherwise eye 0 fills the
        // whole surface.
        int viewSize = player.getVr().n()
                ? width / 2 : width;
        GLES20.glViewport(eye * (width / 2), 0, viewSize, height);

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBufferId);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, 6, GLES20.GL_UNSIGNED_SHORT, 0);
    }

    /* GLSurfaceView.Renderer methods */

    @Override
    public void onDrawFrame(GL10 gl) {
        long time = System.currentTimeMillis();
        // On the first frame lastFrameTime is set to now, so the delta is 0; a frame drawn 16 ms
        // later gives 16, passed to listeners as 0.016 seconds.
        if (lastFrameTime == 0L) {
            lastFrameTime = time;
        }
        frameDelta = time - lastFrameTime;
        lastFrameTime = time;

        for (VrRendererListener callback: updateCallbacks) {
            callback.c(frameDelta / 1000.0);
        }

        float[] lProjection = new float[16];
        Matrix.setIdentityM(lProjection, 0);
        // 90-degree field of view with aspect width/height; dividing by 1.0f first makes the
        // division floating point, so 1920x1080 gives about 1.78 rather than the integer 1.
        Matrix.perspectiveM(lProjection, 0, 90.0f, width / 1.0f / height, 0.1f, 10.0f);

        float[] lRotationX = new float[16];
        Matrix.setIdentityM(lRotationX, 0);
        float[] lRotationY = new float[16];
        Matrix.setIdentityM(lRotationY, 0);
        float[] lRotationZ = new float[16];
        Matrix.setIdentityM(lRotationZ, 0);

        ViewingDirection direction = (player != null && player.getVr().b() != null)
            ? player.getVr().b() : defaultDirection;
        // The three rotations are built separately and combined below as the product Y * X * Z.
        Matrix.rotateM(lRotationY, 0, (float) direction.yaw, 0, 1, 0);
        Matrix.rotateM(lRotationX, 0, (float) direction.pitch, 1, 0, 0);
        Matrix.rotateM(lRotationZ, 0, (float) direction.roll, 0, 0, 1);

        float[] lHeadView = new float[16];
        Matrix.setIdentityM(lHeadView, 0);

        float[] lTmpMatrix = new float[16];
        Matrix.setIdentityM(lTmpMatrix, 0);
        Matrix.multiplyMM(lTmpMatrix, 0, lRotationY, 0, lRotationX, 0);
        Matrix.multiplyMM(lHeadView, 0, lTmpMatrix, 0, lRotationZ, 0);

        float[] lProjInverse = new float[16];
        Matrix.invertM(lProjInverse, 0, lProjection, 0);

        float[] viewProjMatrix = new float[16];
        // Head rotation times inverse projection: applied to a clip-space corner, it first undoes
        // the projection to get a camera-space ray, then rotates that ray by the head orientation.
        Matrix.multiplyMM(viewProjMatrix, 0, lHeadView, 0, lProjInverse, 0);

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Latch the newest video frame, if one has arrived
        if (frameSource.frameAvailable) {
            frameSource.frameAvailable = false;
            SurfaceTexture surfaceTexture = frameSource.surfaceTexture;
            // updateTexImage must run on the thread that owns the GL context, which is this render
            // callback; without it the texture keeps showing the previously latched frame.
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(frameSource.textureMatrix);
        }
        // Both eyes use the same matrix and differ only through uEye, which selects a half of
        // side-by-side or top-and-bottom content, and through the viewport.
        drawEye(0, viewProjMatrix);
        if (player.getVr().n()) {
            drawEye(1, viewProjMatrix);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Stored for the aspect ratio and the per-eye viewports computed on each frame.
        this.width = width; this.height = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.0f, 1.0f, 0.0f, 1.0f);
        GLES20.glClearDepthf(1.0f);
        // Depth testing is off because the single quad has nothing to occlude.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        // Each corner, at z=1 and w=1, passes through Distort, is multiplied by uProjInverse and
        // divided by w to give a direction, which is interpolated for each fragment.
        Shader vert = new Shader(GLES20.GL_VERTEX_SHADER,
                "precision mediump float;\n\nattribute vec2 aVertexPosition;\nuniform mat4 uProjInverse;\nvarying vec3 vDirection;\n\nuniform float uDistortionCoefficients[12];\nuniform float uDistortionMaxFovSquared;\nuniform vec2 uDistortionFovOffset;\nuniform vec2 uDistortionFovScale;\n\nfloat DistortionFactor(float rSquared) {\n    float ret = 0.0;\n    rSquared = min(uDistortionMaxFovSquared, rSquared);\n    ret = rSquared * (ret + uDistortionCoefficients[11]);\n    ret = rSquared * (ret + uDistortionCoefficients[10]);\n    ret = rSquared * (ret + uDistortionCoefficients[9]);\n    ret = rSquared * (ret + uDistortionCoefficients[8]);\n    ret = rSquared * (ret + uDistortionCoefficients[7]);\n    ret = rSquared * (ret + uDistortionCoefficients[6]);\n    ret = rSquared * (ret + uDistortionCoefficients[5]);\n    ret = rSquared * (ret + uDistortionCoefficients[4]);\n    ret = rSquared * (ret + uDistortionCoefficients[3]);\n    ret = rSquared * (ret + uDistortionCoefficients[2]);\n    ret = rSquared * (ret + uDistortionCoefficients[1]);\n    ret = rSquared * (ret + uDistortionCoefficients[0]);\n    return ret + 1.0;\n}\n\nvec4 Distort(vec4 point) {\n    vec3 pointNdc = point.xyz / point.w;\n    vec2 pointUnitSquare = (pointNdc.xy + vec2(1.0)) / 2.0;\n    vec2 pointTanAngle = pointUnitSquare * uDistortionFovScale - uDistortionFovOffset;\n    float radiusSquared = dot(pointTanAngle, pointTanAngle);\n    float distortionFactor = DistortionFactor(radiusSquared);\n    vec2 distortedPointTanAngle = pointTanAngle * distortionFactor;\n    vec2 distortedPointUnitSquare = (distortedPointTanAngle + uDistortionFovOffset)\n        / uDistortionFovScale;\n    vec3 distortedPointNdc = vec3(distortedPointUnitSquare * 2.0 - vec2(1.0), pointNdc.z);\n    return vec4(distortedPointNdc, 1.0) * point.w;\n}\n\nvoid main(void) {\n  gl_Position = Distort(vec4(aVertexPosition, 1.0, 1.0));\n  vec4 projective_direction = uProjInverse * gl_Position;\n  vDirection = projective_direction.xyz / projective_direction.w;\n }");
        // theta = atan(x, -z) gives u = theta/2π mod 1, and phi = atan(-y, |xz|) gives v = phi/π +
        // 0.5; for example, direction (0,0,-1) samples (0, 0.5). Near-axis directions snap theta
        // to 0 or π and phi to 0. Side-by-side content adds uEye/2 to u. Top-and-bottom content
        // averages v with (1-uEye), so eye 0 reads v in 0.5..1 and eye 1 reads v in 0..0.5.
        Shader frag = new Shader(GLES20.GL_FRAGMENT_SHADER,
                "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n\n#define PI 3.1415926535897932384626433832795\n#define TwoPI 6.283185307179586476925286766559\n#define FourPI 12.566370614359172953850573533118\n\nvarying vec3 vDirection;\nuniform float uEye;\nuniform float uContentType;\nuniform samplerExternalOES uSampler;\n\nvec4 directionToColor(vec3 direction, float uEye, float uContentType) {\n  float theta = atan(direction.x, direction.z * -1.0);\n  float phi = atan(direction.y * -1.0, length(direction.xz));\n  if (abs(direction.x) < 1e-4 * abs(direction.z)) {\n    theta = 0.5*PI * (1.0 - sign(direction.z * -1.0));\n  }\n  if (abs(direction.y) < 1e-4 * length(direction.xz)) {\n    phi = 0.0;\n  }\n  if (uContentType == 1.) {\n    return texture2D(uSampler, vec2((mod((theta / FourPI) + TwoPI, 1.0) - 0.0333333333333) + (uEye / 2.), phi / PI + 0.5));\n  } else if (uContentType == 2.) {\n    return texture2D(uSampler, vec2(mod(theta / TwoPI, 1.0), ((phi / PI + 0.5) + (1. - uEye))/ 2.));\n  } else {\n    return texture2D(uSampler, vec2(mod(theta / TwoPI, 1.0), phi / PI + 0.5));\n  }\n}\nvoid main(void) {\n  gl_FragColor = directionToColor(vDirection, uEye, uContentType);\n}");
        program = new ShaderProgram(vert, frag);

        // Attributes and uniforms are looked up by the names declared in the shader strings above,
        // so renaming a name on one side means renaming it on the other.
        positionLocation = GLES20.glGetAttribLocation(program.programId, "aVertexPosition");
        eyeUniform = new Uniform("uEye", Uniform.UniformType.U1f, program.programId);
        samplerUniform = new Uniform("uSampler", Uniform.UniformType.U1i, program.programId);
        projInverseUniform = new Uniform("uProjInverse", Uniform.UniformType.UMatrix4fv, program.programId);
        contentTypeUniform = new Uniform("uContentType", Uniform.UniformType.U1f, program.programId);
        distortionCoefficientsUniform = new Uniform("uDistortionCoefficients", Uniform.UniformType.U1fv, program.programId);
        distortionMaxFovSquaredUniform = new Uniform("uDistortionMaxFovSquared", Uniform.UniformType.U1f, program.programId);
        distortionFovOffsetUniform = new Uniform("uDistortionFovOffset", Uniform.UniformType.U2fv, program.programId);
        distortionFovScaleUniform = new Uniform("uDistortionFovScale", Uniform.UniformType.U2fv, program.programId);

        int[] buffers = new int[2];
        GLES20.glGenBuffers(2, buffers, 0);
        vertexBufferId = buffers[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, quadVertices.length * 4, vertexBuffer, GLES20.GL_STATIC_DRAW);
        // The index data is uploaded through the array-buffer binding; drawEye later binds this
        // same buffer object as the element array.
        indexBufferId = buffers[1];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, indexBufferId);
        // quadIndices.length * 2 gives 12 bytes, the size of six shorts.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, quadIndices.length * 2, indexBuffer, GLES20.GL_STATIC_DRAW);

        frameSource = new ExternalTexture();
        // The new SurfaceTexture is passed to textureListener only if that listener is already set
        // at this point; a listener assigned later is not called from here.
        if (textureListener != null) {
            textureListener.onSurfaceTextureAvailable(frameSource.surfaceTexture);
        }
    }
}
