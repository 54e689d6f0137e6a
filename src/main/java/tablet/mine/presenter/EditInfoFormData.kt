package tablet.mine.presenter

import androidx.databinding.ObservableField

/**
 * The values of the profile form; the bound views follow each field as it changes.
 */
class EditInfoFormData {
    val nickName = ObservableField("")
    val phoneNumber = ObservableField("")
    val emailAddress = ObservableField("")
    val dateOfBirth = ObservableField("")
}
