/*
 * Mirrors the nested shape of a news search JSON response so that Gson can read it. The root
 * response object holds an "@type" string and a data object, which holds NewsSearchList, which in
 * turn holds the NewsSearch array of ResearchNews items. A missing level stays null, so each step
 * of getResponse().getData().getNewslist().getreserachnewlist() needs a null check.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResearchNewsAPI {

    public response response;

    public response getResponse() {
        return response;
    }

    public void setResponse(response response) {
        this.response = response;
    }

    public class response
    {
        @SerializedName("@type")
        private String Type;
        public data data;
        public String getType() {
            return Type;
        }
        public void setType(String type) {
            this.Type = type;
        }
        public data getData() {
            return data;
        }
        public void setData(data data) {
            this.data = data;
        }
    }
    public class data
    {
        /**
         * Unannotated, so the JSON key must be exactly NewsSearchList; the differently named
         * getter and setter have no effect on parsing.
         */
        private NewsSearchList NewsSearchList;
        public NewsSearchList getNewslist() {
            return NewsSearchList;
        }
        public void setNewslist(NewsSearchList newslist) {
            this.NewsSearchList= newslist;
        }
    }

    public class NewsSearchList
    {
        /**
         * Also matched by its exact name, NewsSearch, and left null rather than empty when the key
         * is absent.
         */
        private  ArrayList<ResearchNews> NewsSearch;
        public ArrayList<ResearchNews> getreserachnewlist(){
            return NewsSearch;
        }
        public void setresearchnewslist(ArrayList<ResearchNews> ResearchNewslist)
        {
            this.NewsSearch= ResearchNewslist;
        }
    }


}
