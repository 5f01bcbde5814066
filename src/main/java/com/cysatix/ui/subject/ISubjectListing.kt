/*
 * Callback for a subject row being tapped in the listing.
 */
package com.cysatix.ui.subject

import com.cysatix.service.respose.SubjectResponse

interface ISubjectListing {
    fun clickSubjectListing(item: SubjectResponse.SubjectData?)
}
