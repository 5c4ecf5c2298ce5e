/*
 * Checks SuspendFunTypesKt.toNonSuspendFunctionType on suspend types built with the Kotlin
 * compiler's own FunctionTypesKt helpers. The result is a plain function type with a Continuation
 * of the old return type added as the last parameter and Any? as its return. Nullability is kept,
 * and so is the receiver's first place.
 */
package com.bravorix.mideaac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import org.junit.Test;

public class SuspendFunTypesKtTest {
    private static final KotlinBuiltIns BUILT_INS = DefaultBuiltIns.Companion.getInstance();

    /**
     * Builds a suspend function type returning String; the final true marks it suspend, the empty
     * list means no context receivers, and null means no parameter names.
     */
    private static SimpleType suspendType(KotlinType receiver, List<KotlinType> parameters) {
        return FunctionTypesKt.createFunctionType(BUILT_INS, Annotations.Companion.getEMPTY(),
                receiver, Collections.emptyList(), parameters, null, BUILT_INS.getStringType(), true);
    }

    @Test
    public void suspendTypeBecomesPlainFunctionWithContinuation() {
        SimpleType suspendType = suspendType(null, List.of(BUILT_INS.getIntType()));

        SimpleType plain = SuspendFunTypesKt.toNonSuspendFunctionType(suspendType);

        // Int plus Continuation<String> makes two parameters, hence Function2.
        assertEquals("Function2<Int, kotlin.coroutines.Continuation<String>, Any?>", plain.toString());
        assertFalse(FunctionTypesKt.isSuspendFunctionType(plain));
        assertFalse(plain.isMarkedNullable());
    }

    @Test
    public void nullableTypeStaysNullable() {
        // makeNullableAsSpecified(true) marks the input nullable before conversion.
        SimpleType nullable = suspendType(null, List.of(BUILT_INS.getIntType())).makeNullableAsSpecified(true);

        assertTrue(SuspendFunTypesKt.toNonSuspendFunctionType(nullable).isMarkedNullable());
    }

    @Test
    public void receiverStaysFirst() {
        SimpleType withReceiver = suspendType(BUILT_INS.getUnitType(), List.of(BUILT_INS.getIntType()));

        SimpleType plain = SuspendFunTypesKt.toNonSuspendFunctionType(withReceiver);

        assertEquals("Unit", FunctionTypesKt.getReceiverTypeFromFunctionType(plain).toString());
        // Unit, Int and the continuation make three parameters, hence Function3; endsWith allows
        // for text printed before the type name.
        assertTrue(plain.toString().endsWith("Function3<Unit, Int, kotlin.coroutines.Continuation<String>, Any?>"));
    }
}
