// Stand-in for a library codec configuration (an invented name): the encoder and decoder it pairs.
package unnamed;

public class CodecConfig {
    public Object encoder;
    public Object decoder;
}
