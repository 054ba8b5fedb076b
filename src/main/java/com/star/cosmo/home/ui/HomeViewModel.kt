package com.star.cosmo.home.ui

import androidx.lifecycle.MutableLiveData
import app.home.HomeRepository
import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.bean.RandomRoomBean
import state.UiState
import viewmodel.BaseViewModel

/** The home tab's state: the recommend list (header, rooms page by page), the party page, the user's room. */
class HomeViewModel(@JvmField val repository: HomeRepository) : BaseViewModel() {
    @JvmField val uiState = MutableLiveData<UiState>()

    /** The recommend list's header rows: banners (type 0) and the card with footprints (type 1). */
    @JvmField val recommendHeaderData = MutableLiveData<List<QuickMultipleEntity>>()
    val homeList: MutableLiveData<List<QuickMultipleEntity>> get() = recommendHeaderData

    /** The card row rebuilt after a footprint change. */
    val footMarkData = MutableLiveData<List<QuickMultipleEntity>>()

    /** The last page of rooms loaded. */
    val partyList = MutableLiveData<PartyListBean>()

    /** The next page of rooms to load, from 1. */
    @JvmField var page = 1

    /** The category whose rooms the pages hold, 0 for all. */
    @JvmField var categoryId = 0

    /** The banners the recommend header shows. */
    @JvmField var recommendBanners: List<BannerBean> = emptyList()

    /** The user's own live room shown on the card row, 0 for none. */
    val myRoomId = MutableLiveData<Int>()

    /** The user's own live room when asked for to open it (0: none, so one is created). */
    val liveRoomId = MutableLiveData<Int>()

    /** A room to enter. */
    val randomRoom = MutableLiveData<RandomRoomBean>()

    /** The party page: banners (first entry) and room categories (second). */
    @JvmField val recommendData = MutableLiveData<List<QuickMultipleEntity>>()
}
