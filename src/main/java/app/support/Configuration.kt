package app.support

/**
 * The configuration a [ConfigHolder] provider loads.
 */
interface Configuration
