/*
 * Shows a user's name, main CP partner and CP relations in a three-column grid, reading the user
 * from the "userData" extra. It renders MainViewModel's cpInfo and cpList through observers
 * attached in onCreate, then invokes RelationActionsCallback once with an empty string, after
 * those observers are in place.
 */
package com.star.cosmo.main.user

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.di.HiltActivity
import app.personal.ui.RelationActionsCallback
import app.personal.ui.RelationClickListener
import app.ui.relation.RelationActivityInjector
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.main.bean.CoupleList
import com.star.cosmo.main.ui.MainViewModel
import coroutine.CoroutineLauncher
import databinding.MainActivityRelationBinding
import main.ui.RelationAdapter
import mainviewmodel.FetchRelationListCoroutine
import mainviewmodel.FetchUserRelationCoroutine
import util.JsonUtils

/**
 * A user's CP relations (/module_main/RelationActivity, extra "userData": the user as JSON). The
 * list ends with the invite entry, which opens the relation chooser.
 */
@Route(path = "/module_main/RelationActivity")
class RelationActivity : HiltActivity() {
    /**
     * Created lazily by viewModels() on first access, which happens in onCreate after injection.
     */
    val mainViewModel: MainViewModel by viewModels()

    /** The user whose relations are shown. */
    val userInfo: UserCenterData by lazy {
        // When fromJson gives null, an empty UserCenterData is used, so userInfo itself is never
        // null.
        JsonUtils.fromJson(intent.getStringExtra("userData"), UserCenterData::class.java) ?: UserCenterData()
    }

    lateinit var binding: MainActivityRelationBinding
    /**
     * Starts empty; each cpList value replaces its whole content.
     */
    private val adapter = RelationAdapter(ArrayList<CoupleList.Couple>())

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as RelationActivityInjector).injectRelationActivity()
        super.onCreate(savedInstanceState)
        binding = MainActivityRelationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvName.text = userInfo.nickname
        binding.rvRelation.layoutManager = GridLayoutManager(this, 3)
        binding.rvRelation.adapter = adapter
        adapter.onClickListener = RelationClickListener(this)
        // A null cpInfo sets an empty name instead of leaving the previous partner shown.
        mainViewModel.cpInfo.observe(this) { couple ->
            binding.tvCpInfo.text = couple?.nickname ?: ""
        }
        // Each list gets one trailing Couple of type 2 as the invite entry, so 3 relations show as
        // 4 cells.
        mainViewModel.cpList.observe(this) { list ->
            adapter.setList(list + CoupleList.Couple(type = 2))
        }
        RelationActionsCallback(this).invoke("")
    }
}
