/*
 * A single-method factory whose result may be null, one span object, or an array of spans.
 */
package app.support

/** Makes the spans (one, or an array) that style a kind of markdown node. */
fun interface SpanFactory {
    fun getSpans(configuration: Visitor, props: RenderProperties): Any?
}
