/*
 * Writes a device record's identifier as a single field under the key "identifier". encode
 * receives the record and the context as plain objects and casts them. The record must therefore
 * be a DeviceRecordValue and the context an EncoderContext. INSTANCE is a shared instance.
 */
package app.device;

import java.io.IOException;

import app.encoding.EncoderContext;
import app.encoding.FieldKey;
import app.encoding.ValueEncoder;

public final class IdentifierAdapter implements ValueEncoder {
    public static final FieldKey IDENTIFIER_KEY = FieldKey.of("identifier");
    public static final IdentifierAdapter INSTANCE = new IdentifierAdapter();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DeviceRecord deviceRecord = (DeviceRecord) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(IDENTIFIER_KEY, ((DeviceRecordValue) deviceRecord).identifier);
    }
}
