/*
 * Maps a ClassRequest to null when its classId is in ClassResolver's ignored set, and otherwise to
 * a new ClassDescriptor built from the request's classId and javaClass.
 */
package app.support;

import kotlin.jvm.functions.Function1;

/**
 * The function ClassResolver memoizes: a request for an ignored class gives null, any other a
 * descriptor of the requested class.
 */
public final class Resolver implements Function1 {
    public final ClassResolver owner;
    public final int kind;

    public Resolver(ClassResolver owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request) {
        // An argument that is not a ClassRequest throws ClassCastException here.
        ClassRequest classRequest = (ClassRequest) request;
        if (ClassResolver.ignoredClasses.contains(classRequest.classId)) {
            return null;
        }
        // Every call builds a fresh descriptor, so reuse depends on memoizing the function.
        return new ClassDescriptor(classRequest.classId, classRequest.javaClass);
    }
}
