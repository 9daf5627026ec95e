#version 120

uniform sampler2D DiffuseSampler;

varying vec2 texCoord;
varying vec2 oneTexel;

uniform vec2 BlurDir;
uniform float Radius;
uniform float Progress;

void main() {
    vec4 blurred = vec4(0.0);
    float samples = 0.0;
    for (float r = -Radius; r <= Radius; r += 1.0) {
        blurred += texture2D(DiffuseSampler, texCoord + oneTexel * r * BlurDir);
        samples += 1.0;
    }
    gl_FragColor = mix(texture2D(DiffuseSampler, texCoord), blurred / samples, Progress);
}
