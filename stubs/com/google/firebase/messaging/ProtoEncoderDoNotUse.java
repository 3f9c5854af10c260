// Stand-in for Firebase Messaging's ProtoEncoderDoNotUse: a = its protobuf encoder.
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder a = ProtobufEncoder.builder().build();

    private ProtoEncoderDoNotUse() {
    }
}
