/*
 * Turns a Kotlin suspend function type into the plain function type it runs as: the value
 * parameters gain a trailing Continuation<R>, where R is the original return type, and the return
 * type becomes Any?. Receiver type, context receivers, annotations and nullability carry over
 * unchanged. The Continuation type comes from one class descriptor built once in the static
 * initializer and shared by all calls: an abstract public interface with one contravariant
 * parameter, placed in an empty package fragment of the coroutines package under the error module.
 */
package com.bravorix.mideaac;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.MutableClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nsuspendFunctionTypes.kt\nKotlin\n*S Kotlin\n*F\n+ 1 suspendFunctionTypes.kt\norg/jetbrains/kotlin/builtins/SuspendFunctionTypesKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,65:1\n1549#2:66\n1620#2,3:67\n1#3:70\n*S KotlinDebug\n*F\n+ 1 suspendFunctionTypes.kt\norg/jetbrains/kotlin/builtins/SuspendFunctionTypesKt\n*L\n54#1:66\n54#1:67,3\n*E\n")
public final class SuspendFunTypesKt {

    /**
     * Built once in the static block; its type constructor is what each toNonSuspendFunctionType
     * call uses to form Continuation<R>.
     */
    public static final MutableClassDescriptor FAKE_CONTINUATION_CLASS_DESCRIPTOR;

    static {
        ModuleDescriptor errorModule = ErrorUtils.INSTANCE.getErrorModule();
        FqName fqName = StandardNames.COROUTINES_PACKAGE_FQ_NAME;
        EmptyPackageFragmentDescriptor packageFragment = new EmptyPackageFragmentDescriptor(errorModule, fqName);
        ClassKind kind = ClassKind.INTERFACE;
        MutableClassDescriptor classDescriptor = new MutableClassDescriptor(packageFragment, kind, false, false, StandardNames.CONTINUATION_INTERFACE_FQ_NAME.shortName(), SourceElement.NO_SOURCE, LockBasedStorageManager.NO_LOCKS);
        classDescriptor.setModality(Modality.ABSTRACT);
        classDescriptor.setVisibility(DescriptorVisibilities.PUBLIC);
        // One type parameter T at index 0 with IN variance and the default upper bound, matching
        // Continuation<in T>.
        classDescriptor.setTypeParameterDescriptors(CollectionsKt.listOf(TypeParameterDescriptorImpl.createWithDefaultBound(classDescriptor, Annotations.Companion.getEMPTY(), false, Variance.IN_VARIANCE, Name.identifier("T"), 0, LockBasedStorageManager.NO_LOCKS)));
        // Reads the type parameters set just before, so it must come after
        // setTypeParameterDescriptors; getTypeConstructor later returns what this call creates.
        classDescriptor.createTypeConstructor();
        FAKE_CONTINUATION_CLASS_DESCRIPTOR = classDescriptor;
    }

    @NotNull
    public static final SimpleType toNonSuspendFunctionType(@NotNull KotlinType suspendFunType) {
        Intrinsics.checkNotNullParameter(suspendFunType, "suspendFunType");
        FunctionTypesKt.isSuspendFunctionType(suspendFunType);
        KotlinBuiltIns builtIns = TypeUtilsKt.getBuiltIns(suspendFunType);
        Annotations annotations = suspendFunType.getAnnotations();
        KotlinType receiverType = FunctionTypesKt.getReceiverTypeFromFunctionType(suspendFunType);
        List<KotlinType> contextReceiverTypes = FunctionTypesKt.getContextReceiverTypesFromFunctionType(suspendFunType);
        Iterable parameterProjections = FunctionTypesKt.getValueParameterTypesFromFunctionType(suspendFunType);
        // collectionSizeOrDefault pre-sizes the list with the iterable's size when it is a
        // Collection, otherwise with 10.
        ArrayList parameterTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameterProjections, 10));
        Iterator it = parameterProjections.iterator();
        while (it.hasNext()) {
            // Keeps only each projection's type, dropping its projection kind.
            parameterTypes.add(((TypeProjection) it.next()).getType());
        }
        TypeAttributes continuationAttributes = TypeAttributes.Companion.getEmpty();
        TypeConstructor continuationTypeConstructor = FAKE_CONTINUATION_CLASS_DESCRIPTOR.getTypeConstructor();
        Intrinsics.checkNotNullExpressionValue(continuationTypeConstructor, "FAKE_CONTINUATION_CLASS_DESCRIPTOR.typeConstructor");
        // Example: for suspend (Int, String) -> Boolean this yields [Int, String,
        // Continuation<Boolean>]; the added Continuation type is non-nullable.
        List suspendValueParameterType = CollectionsKt.plus(parameterTypes, KotlinTypeFactory.simpleType(continuationAttributes, continuationTypeConstructor, CollectionsKt.listOf(TypeUtilsKt.asTypeProjection(FunctionTypesKt.getReturnTypeFromFunctionType(suspendFunType))), false, null));
        // The converted function returns Any? whatever the suspend type returned.
        SimpleType nonSuspendReturnType = TypeUtilsKt.getBuiltIns(suspendFunType).getNullableAnyType();
        Intrinsics.checkNotNullExpressionValue(nonSuspendReturnType, "suspendFunType.builtIns.nullableAnyType");
        // Parameter names are passed as null and the final false builds an ordinary, non-suspend
        // function type; makeNullableAsSpecified then copies nullability, so (suspend String.(Int)
        // -> Boolean)? becomes (String.(Int, Continuation<Boolean>) -> Any?)?.
        return FunctionTypesKt.createFunctionType(builtIns, annotations, receiverType, contextReceiverTypes, suspendValueParameterType, null, nonSuspendReturnType, false).makeNullableAsSpecified(suspendFunType.isMarkedNullable());
    }
}
