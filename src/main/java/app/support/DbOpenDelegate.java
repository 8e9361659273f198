package app.support;

/**
 * What a database hands out as its open delegate: the schema steps run when its file is opened.
 */
public interface DbOpenDelegate {
}
