package app.support;

/** A member as class metadata describes it. */
public interface ProtoMember {
}
