/*
 * Wraps the root-items data source that handleFavClick queries for last-seen records.
 */
package app.rootitems

class LastSeenRepository (val lastSeenDao: RootItemsDataSource) {




}
