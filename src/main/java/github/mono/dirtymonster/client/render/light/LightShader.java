/*
 * Holds the GLSL 4.30 sources for a light-volume program and compiles them into one linked
 * program. The vertex stage reads each instance's centre and radius from the storage buffer at
 * binding 0 and scales the unit-sphere mesh around that centre, so one instanced draw places one
 * volume per queued light. The fragment stage finds the surface under the pixel, using the stored
 * position or, when that has zero length, a position rebuilt from depth through invProj. It
 * outputs a factor that stays white outside the radius and moves toward the light colour inside
 * it. create needs a current GL context and hands ownership of the returned program id to the
 * caller.
 */
package github.mono.dirtymonster.client.render.light;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.opengl.GL20;

/**
 * Factory for the OpenGL shader program that performs screen-space light processing.
 * Light data is read from an OpenGL 4.3 shader storage buffer.
 */
@OnlyIn(Dist.CLIENT)
public final class LightShader {

    /**
     * Each PointLight is two vec4s, which is 32 bytes under std430 and matches the eight floats
     * the CPU side writes per light; the 1.1 factor pushes the coarse mesh's flat facets out past
     * the true radius.
     */
    public static final String VERT_SRC =
            """
            #version 430 core
            layout (location = 0) in vec3 aPos;

            struct PointLight {
                vec4 posView_radius;
                vec4 color_pad;
            };

            layout(std430, binding = 0) readonly buffer LightBuffer {
                PointLight lights[];
            };

            uniform mat4 projection;
            out flat int vInstanceID;

            void main() {
                vInstanceID = gl_InstanceID;
                vec3 center = lights[gl_InstanceID].posView_radius.xyz;
                float radius = lights[gl_InstanceID].posView_radius.w;
                vec3 vertexPosView = (aPos * radius * 1.1) + center;
                gl_Position = projection * vec4(vertexPosView, 1.0);
            }
            """;

    /**
     * With d at half the radius the falloff is (1 - 0.5)^2 = 0.25, giving mix(white, colour,
     * 0.25); at or beyond the radius, or where depth is 1.0, the output is exactly white, which a
     * multiplying blend leaves unchanged.
     */
    public static final String FRAG_SRC =
            """
            #version 430 core
            out vec4 FragColor;

            struct PointLight {
                vec4 posView_radius;
                vec4 color_pad;
            };

            layout(std430, binding = 0) readonly buffer LightBuffer {
                PointLight lights[];
            };

            in flat int vInstanceID;

            uniform sampler2D uAlbedo;
            uniform sampler2D uNormal;
            uniform sampler2D uPosition;
            uniform sampler2D uDepth;
            uniform vec2 screenSize;
            uniform mat4 invProj;
            uniform mat4 projection;

            float hash(vec2 p) { return fract(sin(dot(p, vec2(12.9898, 78.233))) * 43758.5453); }
            vec3 getViewPos(vec2 uv, float depth) { vec4 res = invProj * vec4(uv * 2.0 - 1.0, depth * 2.0 - 1.0, 1.0); return res.xyz / res.w; }

            void main() {
                vec2 uv = gl_FragCoord.xy / screenSize;
                float depth = texture(uDepth, uv).r;
                vec3 gPos = texture(uPosition, uv).xyz;
               \s
                vec3 lightPosView = lights[vInstanceID].posView_radius.xyz;
                float radius = lights[vInstanceID].posView_radius.w;
                vec3 lightColor = lights[vInstanceID].color_pad.xyz;

                vec3 surfacePos = (length(gPos) <= 0.0) ? getViewPos(uv, depth) : gPos;
                vec3 L = lightPosView - surfacePos;
                float d = length(L);
               \s
                float shadowIntensity = 0.0;
                if (d < radius && depth < 1.0) {
                    shadowIntensity = pow(clamp(1.0 - (d / radius), 0.0, 1.0), 2.0);
                }
               \s
                vec3 finalShadowFactor = mix(vec3(1.0), lightColor, shadowIntensity);
               \s
                FragColor = vec4(finalShadowFactor, 1.0);
            }
            """;

    /**
     * Compiles and links the light shader program; throws if linking fails.
     */
    public static int create() {
        // A compile failure in either stage surfaces as a link failure below, and the link log is
        // put into the exception.
        int vertShader = GL20.glCreateShader(GL20.GL_VERTEX_SHADER);
        GL20.glShaderSource(vertShader, VERT_SRC);
        GL20.glCompileShader(vertShader);

        int fragShader = GL20.glCreateShader(GL20.GL_FRAGMENT_SHADER);
        GL20.glShaderSource(fragShader, FRAG_SRC);
        GL20.glCompileShader(fragShader);

        int programId = GL20.glCreateProgram();
        GL20.glAttachShader(programId, vertShader);
        GL20.glAttachShader(programId, fragShader);
        GL20.glLinkProgram(programId);
        // The linked program keeps its own code, so the shader objects are released either way.
        GL20.glDetachShader(programId, vertShader);
        GL20.glDetachShader(programId, fragShader);
        GL20.glDeleteShader(vertShader);
        GL20.glDeleteShader(fragShader);

        if (GL20.glGetProgrami(programId, GL20.GL_LINK_STATUS) == 0) {
            String log = GL20.glGetProgramInfoLog(programId);
            GL20.glDeleteProgram(programId);
            throw new RuntimeException("Program failed to link: " + log);
        }

        return programId;
    }

    /**
     * Throwing here stops instantiation even through reflection.
     */
    private LightShader() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
