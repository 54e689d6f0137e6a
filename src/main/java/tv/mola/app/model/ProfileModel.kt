/*
 * Wrapper for one DataProfileModel, by default a freshly built instance.
 */
package tv.mola.app.model

data class ProfileModel(
    var data: DataProfileModel = DataProfileModel()
)
