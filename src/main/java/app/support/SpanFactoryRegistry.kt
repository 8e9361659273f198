package app.support

/** The span factories of a markdown render, by node class. */
class SpanFactoryRegistry(val factories: Map<Class<*>, SpanFactory>)
