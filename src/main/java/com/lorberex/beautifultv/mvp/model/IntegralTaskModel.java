/*
 * Supplies the integral task list from locally built data instead of a request. loadIntegralTasks
 * wraps the list from createMockTasks(0) in Observable.just. The list is built when the method is
 * called, so each call gets fresh random progress values.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.contract.IntegralTaskContract;
import com.lorberex.beautifultv.mvp.model.entity.IntegralTask;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

@ActivityScope
public class IntegralTaskModel extends BaseModel implements IntegralTaskContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public IntegralTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<IntegralTask>> loadIntegralTasks() {
        return Observable.just(createMockTasks(0));
    }

    /**
     * Builds 20 tasks numbered from size to size + 19, each with award 10, total 5 and the same
     * image. complete comes from random.nextInt(6), which gives 0 to 5; the % 7 + 0 leaves that
     * value as it is, so complete never exceeds total. For size 0, the titles end in 0 through 19.
     */
    public List<IntegralTask> createMockTasks(int size) {
        Random random = new Random();

        List<IntegralTask> list = new ArrayList<>();
        for (int i = size; i < 20 + size; i++) {
            int random_count = random.nextInt(6);
            int complete = random_count % 7 + 0;


            IntegralTask messages = new IntegralTask();
            messages.title = "名称" + i;
            messages.award = 10;
            messages.complete = complete;
            messages.total = 5;
            messages.image = "http://pic37.nipic.com/20140113/8800276_184927469000_2.png";
            list.add(messages);
        }
        return list;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
