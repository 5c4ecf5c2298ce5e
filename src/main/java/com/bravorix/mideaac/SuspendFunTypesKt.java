package com.bravorix.mideaac;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@na6("SMAP\nsuspendFunctionTypes.kt\nKotlin\n*S Kotlin\n*F\n+ 1 suspendFunctionTypes.kt\norg/jetbrains/kotlin/builtins/SuspendFunctionTypesKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,65:1\n1549#2:66\n1620#2,3:67\n1#3:70\n*S KotlinDebug\n*F\n+ 1 suspendFunctionTypes.kt\norg/jetbrains/kotlin/builtins/SuspendFunctionTypesKt\n*L\n54#1:66\n54#1:67,3\n*E\n")
public final class SuspendFunTypesKt {

    /**
     * Interface descriptor whose type constructor stands in for the continuation type. It is built
     * once and shared by every toNonSuspendFunctionType call.
     */
    public static final u74 suspendFunctionClass;

    static {
        k34 packageFragment = uo1.a.i();
        w52 fqName = bd6.n;
        mk1 id = new mk1(packageFragment, fqName);
        ee0 kind = ee0.INTERFACE;
        // All setup calls run before the descriptor is published to the static field, so readers
        // only see a fully configured instance.
        u74 classDescriptor = new u74(id, kind, false, false, bd6.q.g(), oa6.a, in3.e);
        classDescriptor.V0(q24.ABSTRACT);
        classDescriptor.X0(v91.e_3);
        // Declares exactly one type parameter, "T", with IN variance at index 0. The continuation
        // type below supplies one argument for it.
        classDescriptor.W0(sh0.e(g27.Y0(classDescriptor, od.i.b(), false, zf7.IN_VARIANCE, ia4.k("T"), 0, in3.e)));
        classDescriptor.T0();
        suspendFunctionClass = classDescriptor;
    }

    @ji4
    public static final i76 toNonSuspendFunctionType(@ji4 kd3 suspendFunType) {
        pz2.p(suspendFunType, "suspendFunType");
        ga2.p(suspendFunType);
        vc3 builtIns = z37.i(suspendFunType);
        od annotations = suspendFunType.getAnnotations();
        kd3 receiverType = ga2.i(suspendFunType);
        List<kd3> extraTypes = ga2.e(suspendFunType);
        Iterable parameterProjections = ga2.k(suspendFunType);
        // Presized to the parameter count so the copy of parameter types does not resize.
        ArrayList arrayList = new ArrayList(sh0.H4(parameterProjections));
        Iterator it = parameterProjections.iterator();
        while (it.hasNext()) {
            arrayList.add(((n27) it.next()).getType());
        }
        o07 oriContinuationAnnot = o07.T.g();
        a17 parameterTypeConstructor = suspendFunctionClass.q();
        pz2.o(parameterTypeConstructor, "FAKE_CONTINUATION_CLASS_DESCRIPTOR.typeConstructor");
        // The new parameter list keeps the original parameter types in order, then adds one type
        // built on the continuation constructor with a single argument.
        List suspendValueParameterType = sh0.b3(arrayList, md3.j(oriContinuationAnnot, parameterTypeConstructor, sh0.e(z37.a(ga2.j(suspendFunType))), false, null, 16, null));
        // The converted type returns nullable Any instead of the original return type.
        i76 nonSuspendReturnType = z37.i(suspendFunType).D();
        pz2.o(nonSuspendReturnType, "suspendFunType.builtIns.nullableAnyType");
        return ga2.c(builtIns, annotations, receiverType, extraTypes, suspendValueParameterType, null, nonSuspendReturnType, false, 128, null).c1_2(suspendFunType.W0());
    }
}
