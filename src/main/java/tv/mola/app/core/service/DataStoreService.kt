/*
 * Declares DataStoreService, an empty class with no members or behavior.
 */
package tv.mola.app.core.service

class DataStoreService
