package app.support;

/**
 * A Java class a ClassRequest may name beside its ClassId.
 */
public interface JavaClass {
}
