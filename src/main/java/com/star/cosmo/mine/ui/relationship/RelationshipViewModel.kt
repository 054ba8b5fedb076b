/*
 * Holds the pages and failure messages of the relationship and visitor lists as LiveData pairs:
 * follow, fans and visitors, each a list of its bean type plus a String message. The class defines
 * no loading methods of its own.
 */
package com.star.cosmo.mine.ui.relationship

import androidx.lifecycle.MutableLiveData
import app.ui.relation.RelationshipRepository
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.bean.VisitorData
import viewmodel.BaseViewModel

/** The relationship and visitor lists: each page as it arrives, and why a load failed. */
class RelationshipViewModel(@JvmField val repository: RelationshipRepository) : BaseViewModel() {
    @JvmField val followList = MutableLiveData<ArrayList<AttentionData>>()
    @JvmField val followMessage = MutableLiveData<String>()
    @JvmField val fansList = MutableLiveData<ArrayList<FansData>>()
    @JvmField val fansMessage = MutableLiveData<String>()
    @JvmField val visitorList = MutableLiveData<ArrayList<VisitorData>>()
    @JvmField val visitorMessage = MutableLiveData<String>()
}
