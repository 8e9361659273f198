package app.support

/** Options of a LINE FIVE ad load. */
interface AdLoadOptions
