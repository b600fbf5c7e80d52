package github.mono.dirtymonster.client.render.light;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;
import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GL31;
import org.lwjgl.opengl.GL44;
import org.lwjgl.opengl.GL45;
import org.reaper.skulllib.client.render.gl.buffer.GLBuffers;
import org.reaper.skulllib.client.render.gl.buffer.GLIndexBuffer;
import org.reaper.skulllib.client.render.gl.buffer.GLShaderStorageBuffer;
import org.reaper.skulllib.client.render.gl.buffer.GLVertexBuffer;
import org.reaper.skulllib.client.render.gl.framebuffer.GBuffer;
import org.reaper.skulllib.client.render.gl.framebuffer.GBufferSlot;

/**
 * Screen-space light pass that draws instanced sphere volumes, reading light data
 * from a shader storage buffer and surface data from the deferred G-Buffer.
 */
public class Light {

    /**
     * Created eagerly when the class loads. No GL objects exist until init runs on the render
     * thread.
     */
    static final Light instance = new Light();

    /**
     * -1 means init has not built the GL objects yet. Every other method needs init to have run
     * first, or the buffers are still null.
     */
    private int shader = -1;
    private int vao;
    private GLVertexBuffer vbo;
    private GLIndexBuffer ebo;
    private int indexCount;

    // Reused scratch matrix buffer to avoid per-frame allocation
    private final FloatBuffer matrixBuffer = BufferUtils.createFloatBuffer(16);

    private RenderTarget lightTarget;
    private GBuffer gBuffer;
    private GLShaderStorageBuffer lightSsbo;

    // GPU SSBO Struct constraints: Each light occupies 32 bytes (8 floats)
    static final int MAX_LIGHTS = 512;
    /**
     * Eight floats (32 bytes) per light match the shader's std430 struct of two vec4s. This gives
     * 512 * 32 = 16384 bytes for the storage buffer.
     */
    static final int STRUCT_FLOATS = 8; // [x, y, z, radius, r, g, b, pad]
    /**
     * Holds MAX_LIGHTS * STRUCT_FLOATS = 4096 floats. The count check in addLightToQueue keeps
     * puts from overflowing it.
     */
    private FloatBuffer cpuLightBuffer; // CPU-side memory collector

    private int currentLightCount = 0;
    private double prevClearDepth = 1.0;
    private int prevActiveTexture = GL13.GL_TEXTURE0;
    private int prevDepthFunc = GL11.GL_LEQUAL;

    /**
     * On first call compiles the light shader and builds the sphere mesh and light buffers;
     * always stores the given G-Buffer.
     *
     * @param buffer the G-Buffer that provides normals and positions for the light pass.
     */
    public void init(GBuffer buffer) {
        // Every GL call below needs the render thread's context.
        RenderSystem.assertOnRenderThread();

        // Later calls only swap in the new G-Buffer. The shader, mesh and buffers are created
        // once.
        if (this.shader == -1) {
            this.shader = LightShader.create();
            // Eight rings and eight sectors give 64 vertices and 7 * 7 * 2 = 98 triangles (294
            // indices).
            generateSphere(1.0f, 8, 8);

            // Initialize GPU Shader Storage Buffer for up to 512 runtime instances (16KB max)
            this.lightSsbo = GLBuffers.createStandaloneSsbo(
                    MAX_LIGHTS * 32L,
                    GL44.GL_DYNAMIC_STORAGE_BIT,
                    0 // Maps directly to shader layout (binding = 0)
            );
            this.cpuLightBuffer = BufferUtils.createFloatBuffer(MAX_LIGHTS * STRUCT_FLOATS);
        }
        this.gBuffer = buffer;
    }

    /**
     * Resets the light queue, resizes the light target to the window and clears it to white.
     */
    public void beginLightPass() {
        // Resetting the count and the buffer together keeps them in step. The flush flips the
        // buffer, so without clear() the next puts would write past the old limit.
        this.currentLightCount = 0;
        this.cpuLightBuffer.clear();

        Minecraft mc = Minecraft.m_91087_();
        int w = mc.m_91268_().m_85441_();
        int h = mc.m_91268_().m_85442_();

        // Created on first use and resized whenever the window size changes, so its size matches
        // the screenSize uniform.
        if (lightTarget == null) lightTarget = new TextureTarget(w, h, true, Minecraft.f_91002_);
        if (lightTarget.f_83915_ != w || lightTarget.f_83916_ != h) lightTarget.m_83941_(w, h, Minecraft.f_91002_);

        GL11.glClearDepth(1.0D);

        gBuffer.advanceFrame();
        lightTarget.m_83931_(1.0F, 1.0F, 1.0F, 1.0F);
        lightTarget.m_83954_(Minecraft.f_91002_);
        lightTarget.m_83947_(false);
    }

    /**
     * Queues a light, stored relative to the camera; lights beyond the limit are ignored.
     */
    public void addLightToQueue(float x, float y, float z, float radius, float r, float g, float b) {
        // Lights past the 512th in a pass are dropped without notice.
        if (this.currentLightCount < MAX_LIGHTS) {
            Minecraft mc = Minecraft.m_91087_();
            Vec3 cam = mc.f_91063_.m_109153_().m_90583_();

            // Subtracting in double before the float cast keeps precision far from the origin. For
            // example, x = 30000.5 with the camera at 29990.0 stores 10.5.
            cpuLightBuffer.put((float) (x - cam.f_82479_));
            cpuLightBuffer.put((float) (y - cam.f_82480_));
            cpuLightBuffer.put((float) (z - cam.f_82481_));
            cpuLightBuffer.put(radius);
            cpuLightBuffer.put(r);
            cpuLightBuffer.put(g);
            cpuLightBuffer.put(b);
            // Fills the fourth float of the second vec4 so the next light starts on a 32-byte
            // boundary.
            cpuLightBuffer.put(0.0f); // Memory alignment padding

            this.currentLightCount++;
        }
    }

    /**
     * Uploads data to the GPU and triggers a single-draw call including all instances.
     */
    public void flushAndRenderLights(Matrix4f projectionMatrix) {
        // With no lights, nothing is uploaded or drawn and no GL state is changed.
        if (this.currentLightCount == 0) return;

        Minecraft mc = Minecraft.m_91087_();

        // 1. Send Buffer Data to the Shader Storage Block
        cpuLightBuffer.flip();
        // After the flip, the limit equals the floats written, so only count * 32 bytes are sent.
        // For example, 3 lights send 24 floats, or 96 bytes.
        this.lightSsbo.getBuffer().upload(0, cpuLightBuffer);

        // 2. Configure States
        RenderSystem.enableBlend();
        // Output = source * destination. Overlapping volumes multiply their factors, and a factor
        // of 1.0 leaves the pixel unchanged.
        RenderSystem.blendFunc(GL11.GL_DST_COLOR, GL11.GL_ZERO);
        RenderSystem.depthMask(false);
        RenderSystem.enableDepthTest();
        // With front faces culled, only back faces are rasterised, so a volume still draws when
        // the camera is inside it. The light target's depth is cleared to 1.0, where GEQUAL let no
        // fragment through; the shader tests the range against the main target's depth instead.
        RenderSystem.depthFunc(GL11.GL_ALWAYS);
        RenderSystem.enableCull();
        GL11.glCullFace(GL11.GL_FRONT);

        // 3. Bind Samplers to Active Units
        RenderSystem.activeTexture(GL13.GL_TEXTURE0);
        // Texture units must match the glUniform1i values below: 0 for uAlbedo, 4 for uDepth, 1
        // for uNormal and 2 for uPosition.
        RenderSystem.bindTexture(mc.m_91385_().m_83975_());
        RenderSystem.activeTexture(GL13.GL_TEXTURE4);
        RenderSystem.bindTexture(mc.m_91385_().m_83980_());

        // glUniform calls apply to the program in use, so this must come before them.
        GL20.glUseProgram(shader);
        GL20.glUniform1i(GL20.glGetUniformLocation(shader, "uAlbedo"), 0);
        GL20.glUniform1i(GL20.glGetUniformLocation(shader, "uDepth"), 4);

        this.gBuffer.bindLayer(GBufferSlot.NORMAL.getIndex(), 1);
        GL20.glUniform1i(GL20.glGetUniformLocation(shader, "uNormal"), 1);

        this.gBuffer.bindLayer(GBufferSlot.POSITION.getIndex(), 2);
        GL20.glUniform1i(GL20.glGetUniformLocation(shader, "uPosition"), 2);

        // Matrix and screen size uniforms
        uploadMatrix("projection", projectionMatrix);

        // Copying first keeps the caller's matrix from being inverted in place.
        Matrix4f invProj = new Matrix4f(projectionMatrix);
        invProj.invert();
        uploadMatrix("invProj", invProj);

        // Must match the target size so that gl_FragCoord.xy / screenSize gives 0..1 texture
        // coordinates.
        GL20.glUniform2f(GL20.glGetUniformLocation(shader, "screenSize"),
                mc.m_91268_().m_85441_(), mc.m_91268_().m_85442_());

        // Bind the struct-compliant storage buffer block using our wrapper's helpers
        this.lightSsbo.bindBase();

        // 4. Render All Light Volumes Using Instanced Geometry
        GL30.glBindVertexArray(vao);
        // One draw covers all lights. gl_InstanceID runs from 0 to count-1 and indexes only the
        // structs uploaded this frame.
        GL31.glDrawElementsInstanced(GL11.GL_TRIANGLES, indexCount, GL11.GL_UNSIGNED_INT, 0L, currentLightCount);
        GL30.glBindVertexArray(0);

        // 5. Reverse Modifications
        GL20.glUseProgram(0);

        // Unbind the light buffer from its binding slot
        this.lightSsbo.getBuffer().unbindBase(this.lightSsbo.getTarget(), this.lightSsbo.getBindingIndex());

        // Returns culling, the depth test, depth writes and blending to their usual settings for
        // later passes.
        GL11.glCullFace(GL11.GL_BACK);
        RenderSystem.depthFunc(GL11.GL_LEQUAL);
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
    }

    /**
     * Finalizes the G-Buffer frame and multiplies the light target onto the main render target.
     */
    public void endLightPass() {
        Minecraft mc = Minecraft.m_91087_();

        gBuffer.finalizeFrame();
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);

        // The main target must be bound before the blit, because the blend below multiplies the
        // light target into it.
        mc.m_91385_().m_83947_(false);
        RenderSystem.enableBlend();
        // This is the same multiplicative blend as the light pass, so white pixels in the light
        // target leave the scene unchanged.
        RenderSystem.blendFunc(GL11.GL_DST_COLOR, GL11.GL_ZERO);
        lightTarget.m_83957_(mc.m_91268_().m_85441_(), mc.m_91268_().m_85442_(), false);

        RenderSystem.defaultBlendFunc();
        RenderSystem.disableBlend();
    }

    /**
     * Uploads a matrix uniform through a reused buffer; does nothing if the uniform is absent.
     */
    private void uploadMatrix(String name, Matrix4f mat) {
        // The location is -1 when the linker drops an unused uniform. In that case the upload is
        // skipped rather than sent to location -1.
        int loc = GL20.glGetUniformLocation(shader, name);
        if (loc != -1) {
            // JOML writes column-major from the buffer's position without moving it, so the reused
            // buffer needs no flip. This is also why transpose is false.
            mat.get(matrixBuffer);
            GL20.glUniformMatrix4fv(loc, false, matrixBuffer);
        }
    }

    /**
     * Generates a UV sphere mesh and uploads it into a vertex array with an index buffer.
     */
    private void generateSphere(float radius, int rings, int sectors) {
        List<Float> vertices = new ArrayList<>();
        List<Integer> indices = new ArrayList<>();

        for (int r = 0; r < rings; ++r) {
            // Dividing by rings-1 and sectors-1 makes the last ring reach pi and the last sector
            // reach 2 pi. Both counts must be at least 2.
            float phi = (float) (Math.PI * r / (rings - 1));
            for (int s = 0; s < sectors; ++s) {
                // The last sector repeats the first column at 2 pi, so the index loop below never
                // wraps around.
                float theta = (float) (2 * Math.PI * s / (sectors - 1));
                vertices.add(radius * (float) (Math.sin(phi) * Math.cos(theta))); // X
                vertices.add(radius * (float) Math.cos(phi));                     // Y
                vertices.add(radius * (float) (Math.sin(phi) * Math.sin(theta))); // Z
            }
        }

        for (int r = 0; r < rings - 1; ++r) {
            for (int s = 0; s < sectors - 1; ++s) {
                // For example, with 8 sectors, r = 0 and s = 0 give i0 = 0, i1 = 1, i2 = 8 and i3
                // = 9.
                int i0 = r * sectors + s, i1 = i0 + 1, i2 = (r + 1) * sectors + s, i3 = i2 + 1;
                indices.add(i0); indices.add(i1); indices.add(i3);
                indices.add(i0); indices.add(i3); indices.add(i2);
            }
        }

        this.indexCount = indices.size();

        FloatBuffer vBuf = BufferUtils.createFloatBuffer(vertices.size());
        for (float v : vertices) vBuf.put(v);
        vBuf.flip();

        IntBuffer iBuf = BufferUtils.createIntBuffer(indices.size());
        for (int i : indices) iBuf.put(i);
        iBuf.flip();

        this.vao = GL45.glCreateVertexArrays();

        // Sizes are in bytes, at 4 bytes per float or int.
        this.vbo = GLBuffers.createVertexBuffer(vertices.size() * 4L, GL44.GL_DYNAMIC_STORAGE_BIT);
        this.vbo.upload(0L, vBuf);

        this.ebo = GLBuffers.createIndexBuffer(indices.size() * 4L, GL44.GL_DYNAMIC_STORAGE_BIT);
        this.ebo.upload(0L, iBuf);

        // The stride of 12 bytes is three packed floats per vertex.
        GL45.glVertexArrayVertexBuffer(vao, 0, vbo.getId(), 0L, 3 * 4);
        GL45.glVertexArrayElementBuffer(vao, ebo.getId());
        GL45.glEnableVertexArrayAttrib(vao, 0);
        // Attribute 0 feeds the shader's layout(location = 0) aPos.
        GL45.glVertexArrayAttribFormat(vao, 0, 3, GL11.GL_FLOAT, false, 0);
        GL45.glVertexArrayAttribBinding(vao, 0, 0);
    }

    public static Light getInstance() { return instance; }
    public RenderTarget getLightTarget() { return lightTarget; }
    public void setLightTarget(RenderTarget lightTarget) { this.lightTarget = lightTarget; }
    public GBuffer getGBuffer() { return gBuffer; }
    public void setGBuffer(GBuffer gBuffer) { this.gBuffer = gBuffer; }
}
