/*
 * Reports a failed login: a Google login gets an account-not-found dialog with title and message,
 * while any other login gets an incorrect-credentials snackbar.
 */
package com.valnotix.wagebase.login

import com.valnotix.wagebase.R

private fun LoginActivity.showWorkgroupResponseError(isGoogle: Boolean) {
    if (isGoogle) {
        val title = getString(R.string.account_not_found_dialog_title)
        val message = getString(R.string.account_not_found_dialog_message)
        showErrorDialog(title, message)
    } else {
        val message = getString(R.string.incorrect_email_or_password)
        showSnackbarMessage(message)
    }
}
